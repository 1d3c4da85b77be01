/*
 * Empty interface that declares no methods, so implementing it imposes no contract.
 */
package dev.dordatec.nextplayer;

public interface UiEventListener {
}
