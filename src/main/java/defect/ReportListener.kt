package defect

/** The defect report screen's role towards its comment rows. */
interface ReportListener
