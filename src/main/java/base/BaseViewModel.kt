package base

/** The app's view-model base, app.base.BaseViewModel, under this package's name. */
typealias BaseViewModel = app.base.BaseViewModel
