package app.defect2

/** The screen that hosts the defect form's rows (photo entries and the add-photo row): CreateDefectActivity. */
interface CreateDefectHost
