package dev.dordatec.nextplayer.core.model

/** The screen orientations the player offers. */
enum class ScreenOrientation { AUTOMATIC, LANDSCAPE, LANDSCAPE_REVERSE, LANDSCAPE_AUTO, PORTRAIT, VIDEO_ORIENTATION }
