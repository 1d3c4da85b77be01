/*
 * Activity that hosts PlayerPreferencesScreen. It keeps the current AppPreferences in Compose
 * state, and both plain toggles and dialog picks go through update, which saves them and then
 * replaces that state so the screen recomposes.
 */
package dev.dordatec.nextplayer.settings.screens.player

import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import androidx.compose.runtime.mutableStateOf
import compose.views.ComposeHost
import dev.dordatec.nextplayer.PreferencesSuccess
import prefs.AppPreferences

/** Hosts the player settings screen; each change is stored at once. */
class PlayerPreferencesActivity : Activity() {
    private val preferences = mutableStateOf(AppPreferences())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loaded before the content is set, so the first composition shows the stored values.
        preferences.value = AppPreferences.load(this)
        setContentView(ComposeHost(this).apply {
            setContent { c, _ -> PlayerPreferencesScreen(PreferencesSuccess(preferences.value), ::finish, ::update, ::choose, c) }
        })
    }

    private fun update(changed: AppPreferences) {
        // Saved before the state changes, so what the screen shows is already stored.
        changed.save(this)
        preferences.value = changed
    }

    /**
     * current is the index checked in the dialog; tapping an item stores pick(index) and closes
     * the dialog.
     */
    private fun choose(title: Int, labels: List<String>, current: Int, pick: (Int) -> AppPreferences) {
        AlertDialog.Builder(this)
            .setTitle(title)
            .setSingleChoiceItems(labels.toTypedArray(), current) { dialog, which ->
                update(pick(which))
                dialog.dismiss()
            }
            .show()
    }
}
