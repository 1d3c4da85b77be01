package dev.dordatec.nextplayer.feature.player;

import android.app.Activity;
import android.net.Uri;

import java.util.ArrayList;

/**
 * Skeleton: the player issue fills it in.
 */
public class PlayerActivity extends Activity {
    public static final int REQUEST_CODE = 1;

    public boolean uriPermissionGranted;

    public final ViewModel viewModel = new ViewModel();

    public ViewModel getViewModel() {
        return viewModel;
    }

    public void playMedia(Uri uri) {
    }

    public static final class ViewModel {
        public final ArrayList<Uri> uris = new ArrayList<>();
    }
}
