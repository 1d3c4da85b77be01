package dev.dordatec.nextplayer.core.model

/** Whether the player resumes a video where it was left. */
enum class Resume { YES, NO }
