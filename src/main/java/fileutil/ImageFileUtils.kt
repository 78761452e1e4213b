package fileutil

/** Files behind picked images: the app's ImageFileUtils. */
typealias ImageFileUtils = app.util.ImageFileUtils
