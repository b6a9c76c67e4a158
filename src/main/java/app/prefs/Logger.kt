package app.prefs

/** The app's one logger, logging.DebugLogger, under this package's name. */
typealias Logger = logging.DebugLogger
