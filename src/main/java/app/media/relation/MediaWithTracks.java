package app.media.relation;

import app.media.entity.AudioTrack;
import app.media.entity.MediaEntity;
import app.media.entity.MediaInfo;
import app.media.entity.SubtitleTrack;

import java.util.List;

/** A media row with its info (null when it has none) and its audio and subtitle tracks. */
public class MediaWithTracks {
  public final MediaEntity media;
  public final MediaInfo info;
  public final List<AudioTrack> audioTracks;
  public final List<SubtitleTrack> subtitleTracks;

  public MediaWithTracks(MediaEntity media, MediaInfo info, List<AudioTrack> audioTracks, List<SubtitleTrack> subtitleTracks) {
    this.media = media;
    this.info = info;
    this.audioTracks = audioTracks;
    this.subtitleTracks = subtitleTracks;
  }
}
