/*
 * Robolectric tests of the player settings screen, whose composables end up as ordinary Android
 * views that can be walked as a View tree. Each test saves a fixed set of preferences, opens the
 * activity, finds a row by its title text and reads or clicks it, then reads changes back through
 * AppPreferences.load. Because clicks leave work queued on the main looper, click and pick idle it
 * before anything is asserted.
 */
package dev.dordatec.nextplayer.settings.screens.player;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;
import compose.views.ComposeHost;
import dev.dordatec.nextplayer.core.model.Resume;
import dev.dordatec.nextplayer.core.model.ScreenOrientation;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import prefs.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class PlayerPreferencesActivityTest {
    /**
     * In row order: Resume yes, Remember selections off, Landscape, seek gesture on, 20 second
     * increment, swipe off, zoom on, as the first test reads them back.
     */
    private static final AppPreferences STORED =
            new AppPreferences(Resume.YES, false, ScreenOrientation.LANDSCAPE, true, 20, false, true);

    private PlayerPreferencesActivity open() {
        // Saved to the application, the same context stored loads from, before the activity is
        // built, so the screen starts from these values.
        STORED.save(RuntimeEnvironment.getApplication());
        return Robolectric.buildActivity(PlayerPreferencesActivity.class).setup().get();
    }

    private static AppPreferences stored() {
        return AppPreferences.load(RuntimeEnvironment.getApplication());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Pre-order walk: a parent comes before its children, so within a row the title precedes its
     * value text and switch.
     */
    private static void views(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) views(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** The texts and switch states under the row titled title, e.g. [Seek increment, 20 seconds]. */
    private static List<String> row(View root, String title) {
        List<View> all = new ArrayList<>();
        views(root, all);
        for (View v : all) {
            // Switch extends TextView, so switches are excluded to match only title labels.
            if (v instanceof TextView && !(v instanceof Switch) && title.contentEquals(((TextView) v).getText())) {
                List<View> in = new ArrayList<>();
                // The title's grandparent is taken as the row; collecting its texts and switches
                // in tree order puts the title first, the value text second and a switch state at
                // index 2.
                views((View) v.getParent().getParent(), in);
                List<String> out = new ArrayList<>();
                for (View w : in) {
                    if (w instanceof Switch) out.add(String.valueOf(((Switch) w).isChecked()));
                    else if (w instanceof TextView) out.add(((TextView) w).getText().toString());
                }
                return out;
            }
        }
        // A missing title fails the test instead of yielding an empty row.
        throw new AssertionError("no row " + title);
    }

    private static void click(View root, String title) {
        List<View> all = new ArrayList<>();
        views(root, all);
        for (View v : all) {
            // Unlike row, switches are not excluded here, and the first matching TextView wins.
            if (v instanceof TextView && title.contentEquals(((TextView) v).getText())) {
                ((View) v.getParent().getParent()).performClick();
                // Idling runs any work the click queued on the main looper, such as the stored
                // write, before the caller asserts.
                idle();
                return;
            }
        }
        throw new AssertionError("no row " + title);
    }

    @Test
    public void showsTheSevenSettingsWithTheStoredValues() {
        View root = open().getWindow().getDecorView();
        // The Resume row lists a fixed summary, not the stored Yes.
        assertEquals(List.of("Resume", "Resume playback where you left off"), row(root, "Resume"));
        assertEquals("false", row(root, "Remember selections").get(2));
        assertEquals(List.of("Player screen orientation", "Landscape"), row(root, "Player screen orientation"));
        assertEquals("true", row(root, "Seek gesture").get(2));
        assertEquals(List.of("Seek increment", "20 seconds"), row(root, "Seek increment"));
        assertEquals("false", row(root, "Swipe gesture").get(2));
        assertEquals("true", row(root, "Zoom gesture").get(2));
    }

    @Test
    public void aSwitchFlipsAndIsStored() {
        View root = open().getWindow().getDecorView();
        click(root, "Swipe gesture");
        assertEquals("true", row(root, "Swipe gesture").get(2));
        // Only the sixth field differs from STORED, so the click wrote just that setting.
        assertEquals(new AppPreferences(Resume.YES, false, ScreenOrientation.LANDSCAPE, true, 20, true, true), stored());
        click(root, "Remember selections");
        assertTrue(stored().getRememberSelections());
        assertEquals("true", row(root, "Remember selections").get(2));
    }

    private static List<CharSequence> pick(View root, String title, int item) {
        click(root, title);
        // The row click opens a list dialog, and the latest dialog is taken to be that one.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        List<CharSequence> items = List.of(shadowOf(dialog).getItems());
        shadowOf(dialog).clickOnItem(item);
        idle();
        // Clicking an item must both pick it and dismiss the dialog.
        assertFalse(dialog.isShowing());
        return items;
    }

    @Test
    public void choicesAreOfferedAndThePickedOneIsStoredAndShown() {
        View root = open().getWindow().getDecorView();
        // Item 1 of Yes and No stores NO.
        assertEquals(List.of("Yes", "No"), pick(root, "Resume", 1));
        assertEquals(Resume.NO, stored().getResume());
        // Six orientations are offered; item 4 stores PORTRAIT, and the row then shows Portrait.
        assertEquals(6, pick(root, "Player screen orientation", 4).size());
        assertEquals(ScreenOrientation.PORTRAIT, stored().getPlayerScreenOrientation());
        assertEquals("Portrait", row(root, "Player screen orientation").get(1));
        // Item 5 reads 30 seconds and stores 30.
        assertEquals("30 seconds", pick(root, "Seek increment", 5).get(5));
        assertEquals(30, stored().getSeekIncrement());
        assertEquals("30 seconds", row(root, "Seek increment").get(1));
        // Re-checking Resume shows that the later picks left the earlier one in place.
        assertEquals(Resume.NO, stored().getResume());
    }

    @Test
    public void navigateUpClosesTheScreen() {
        PlayerPreferencesActivity activity = open();
        List<View> all = new ArrayList<>();
        views(activity.getWindow().getDecorView(), all);
        for (View v : all) {
            // The view carrying the Navigate up description is inside the button, so its parent
            // receives the click.
            if ("Navigate up".contentEquals(String.valueOf(v.getContentDescription()))) ((View) v.getParent()).performClick();
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aSettingRecomposesThroughItsLambda() {
        ComposeHost host = new ComposeHost(RuntimeEnvironment.getApplication());
        host.setContent((c, changed) -> {
            // Composes SeekIncrementPreference alone with 15 and a no-op click, with changed flags
            // 0.
            PlayerPreferencesScreenKt.SeekIncrementPreference(15, () -> Unit.INSTANCE, c, 0);
            return Unit.INSTANCE;
        });
        // The value text is the second child of the row under the host's first child.
        TextView value = (TextView) ((ViewGroup) ((ViewGroup) host.getChildAt(0)).getChildAt(0)).getChildAt(1);
        // Blanking the text shows that 15 seconds below comes from recomposition, not from the
        // first pass.
        value.setText("");
        // The stringResource stub reads the host's configuration, so changing it recomposes the
        // group holding the value text.
        host.dispatchConfigurationChanged(new Configuration(host.getResources().getConfiguration()));
        idle();
        assertEquals("15 seconds", value.getText().toString());
    }
}
