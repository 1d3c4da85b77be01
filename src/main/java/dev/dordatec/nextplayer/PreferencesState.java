/*
 * Empty marker interface; PreferencesSuccess in this package implements it to carry loaded
 * preferences.
 */
package dev.dordatec.nextplayer;

public interface PreferencesState {
}
