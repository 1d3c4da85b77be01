package dev.dordatec.nextplayer.feature.player;

import android.net.Uri;

import java.util.ArrayList;

/** The player's queue: the uris still to play, the next one first. */
public final class PlayerViewModel {
    public final ArrayList<Uri> uris = new ArrayList<>();
}
