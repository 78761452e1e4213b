package defect

/** The defect form screen's role towards its dialogs (photo source, venue picker, the submission's success dialog). */
interface DefectActivityCallbacks : app.defect2.OnResponseListener
