package com.mivorio.dev393814.app387005;

/**
 * Stand-in for an ad network's SDK, which this build does not include: it is never ready and
 * shows nothing.
 */
public final class AdNetworkD extends AdNetworkStandIn {
}
