/*
 * Accepts files whose base name, the part before the last dot, starts with the given media name.
 * The extension must also be one of srt, ssa, ass, vtt or ttml, and both checks are
 * case-sensitive.
 */
package dev.dordatec.nextplayer.core.common.extensions;

import java.io.File;
import java.io.FileFilter;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class SubtitleFileFilter implements FileFilter {

    public final String mediaName;

    public SubtitleFileFilter(String mediaName) {
        this.mediaName = mediaName;
    }

    @Override // java.io.FileFilter
    public final boolean accept(File pathname) {
        boolean matches = false;
        String name = pathname.getName();
        // For example, the media name movie accepts movie.en.srt, since its base movie.en starts
        // with movie, but rejects movie.SRT.
        String namePart = StringsKt.substringBeforeLast(name, ".", name);
        if (StringsKt.startsWith(namePart, this.mediaName, false)) {
            List extensions = CollectionsKt.listOf(new String[]{"srt", "ssa", "ass", "vtt", "ttml"});
            if (extensions.contains(StringsKt.substringAfterLast(name, '.', ""))) {
                matches = true;
            }
        }
        return matches;
    }
}
