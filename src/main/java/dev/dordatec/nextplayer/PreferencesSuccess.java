/*
 * Value object implementing PreferencesState that wraps one AppPreferences. Its equals, hashCode
 * and toString all delegate to that object, so two instances are equal when their preferences are.
 */
package dev.dordatec.nextplayer;

import kotlin.jvm.internal.Intrinsics;

import prefs.AppPreferences;

public final class PreferencesSuccess implements PreferencesState {

    public final AppPreferences preferences;

    public PreferencesSuccess(AppPreferences preferences) {
        this.preferences = preferences;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreferencesSuccess)) {
            return false;
        }
        PreferencesSuccess preferencesSuccess = (PreferencesSuccess) obj;
        return Intrinsics.areEqual(this.preferences, preferencesSuccess.preferences);
    }

    public final int hashCode() {
        // Unlike equals, which accepts null through areEqual, this dereferences preferences and
        // throws when it is null.
        return this.preferences.hashCode();
    }

    public final String toString() {
        return "Success(preferences=" + this.preferences + ')';
    }
}
