package defect

/** The defect form screen's role towards its dialogs (photo source, venue picker). */
interface DefectActivityCallbacks
