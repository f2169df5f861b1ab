/*
 * Declares no methods, so implementing it adds no behavior and imposes no obligations.
 */
package com.mivorio.dev393814.app387005;

public interface EmptyMarker {

}
