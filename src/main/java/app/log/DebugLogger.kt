package app.log

/** The app's one logger, logging.DebugLogger, under this package's name. */
typealias DebugLogger = logging.DebugLogger
