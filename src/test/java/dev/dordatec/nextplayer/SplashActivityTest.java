/*
 * Tests the splash screen's consent flow. Accepting records consent in two preference stores, runs
 * app initialisation and opens the player after a delay. Declining offers a second dialog that
 * either returns to the agreement or closes the app, and stored consent skips the dialog entirely.
 * Further tests check that the two links in the agreement text open WebViewActivity with the right
 * page, and that WebViewActivity loads and titles each bundled page.
 */
package dev.dordatec.nextplayer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.vphone.box.R$id;
import dev.dordatec.nextplayer.core.ui.R;
import dev.dordatec.nextplayer.feature.player.PlayerActivity;

import java.io.InputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import startup.AppInitializer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    private SplashActivity launch() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /**
     * Fails first if the dialog is hidden, so each click also proves the dialog is on screen.
     */
    private static void click(android.app.AlertDialog dialog, int id) {
        assertTrue(dialog.isShowing());
        dialog.findViewById(id).performClick();
    }

    private void assertPlayerOpened(SplashActivity a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void acceptRecordsConsentInitialisesAndOpensPlayerAfterTwoSeconds() {
        SplashActivity a = launch();
        click(a.privacyDialog, R$id.agreement_accept);
        assertFalse(a.privacyDialog.isShowing());
        // Consent lands in two places: the string "true" in the privacy_sentry file and a boolean
        // in the default preferences.
        assertEquals("true", app.getSharedPreferences("privacy_sentry", 0).getString("show_privacy_dialog", null));
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("key_show_useragreement", false));
        assertNotNull(AppInitializer.initialized);
        // Nothing starts at 1999 ms and the player starts one millisecond later, so the delay is
        // exactly 2000 ms from the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertNull(shadowOf(a).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertPlayerOpened(a);
    }

    @Test
    public void afterConsentTheSplashGoesStraightOn() {
        // commit writes synchronously, so the flag is in place before the activity is launched.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("key_show_useragreement", true).commit();
        SplashActivity a = launch();
        // No dialog is ever built, and the player opens without idling the looper.
        assertNull(a.privacyDialog);
        assertPlayerOpened(a);
    }

    @Test
    public void declineShowsStayDialogThatReturnsOrExits() {
        SplashActivity a = launch();
        click(a.privacyDialog, R$id.agreement_decline);
        assertFalse(a.privacyDialog.isShowing());
        click(a.stayDialog, R$id.dialog_button);
        assertFalse(a.stayDialog.isShowing());
        // This click first asserts that the privacy dialog is showing again, so the stay dialog's
        // main button brought it back.
        click(a.privacyDialog, R$id.agreement_decline);
        // Cancel finishes the splash without starting anything.
        click(a.stayDialog, R$id.dialog_cancel);
        assertFalse(a.stayDialog.isShowing());
        assertTrue(a.isFinishing());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void eachLinkOpensItsPage() {
        SplashActivity a = launch();
        TextView text = a.privacyDialog.findViewById(R$id.agreement_text);
        Spanned spanned = (Spanned) text.getText();
        PrivacyLinkSpan[] spans = spanned.getSpans(0, spanned.length(), PrivacyLinkSpan.class);
        String[] titles = {a.getString(R.string.useragreement), a.getString(R.string.provicy)};
        // The spans are expected in text order, user agreement first and then privacy; only the
        // second link sets key_is_privacy.
        for (int i = 0; i < 2; i++) {
            int start = spanned.getSpanStart(spans[i]);
            assertEquals(titles[i], spanned.subSequence(start, spanned.getSpanEnd(spans[i])).toString());
            assertEquals(a.getColor(R.color.colorPrimary), spans[i].color);
            spans[i].onClick(text);
            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(i == 1, next.getBooleanExtra("key_is_privacy", false));
        }
    }

    @Test
    public void webViewActivityLoadsTheChosenAssetPage() throws Exception {
        String[] pages = {"agreement.html", "privacy.html"};
        int[] titles = {R.string.useragreement, R.string.provicy};
        for (int i = 0; i < 2; i++) {
            Intent intent = new Intent(app, WebViewActivity.class).putExtra("key_is_privacy", i == 1);
            WebViewActivity a = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
            // The WebView is taken as the first child of the content frame.
            WebView web = (WebView) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
            assertEquals("file:///android_asset/" + pages[i], shadowOf(web).getLastLoadedUrl());
            assertEquals(0, ((AgreementWebViewClient) shadowOf(web).getWebViewClient()).type);
            assertTrue(shadowOf(web).getWebChromeClient() instanceof TitleWebChromeClient);
            // Each bundled page contains its own title string, the same string the activity shows
            // as its title.
            try (InputStream in = a.getAssets().open(pages[i])) {
                assertTrue(new String(in.readAllBytes(), "UTF-8").contains(a.getString(titles[i])));
            }
            assertEquals(a.getString(titles[i]), a.getTitle().toString());
        }
    }
}
