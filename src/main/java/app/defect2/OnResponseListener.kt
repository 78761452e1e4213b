package app.defect2

/** A host the defect submission dialog reports to. */
interface OnResponseListener
