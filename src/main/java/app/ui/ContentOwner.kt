package app.ui

import android.app.Fragment

/** A screen that shows one content; activity is the screen's activity. */
abstract class ContentOwner : Fragment()
