package defect

/** Told which photo of a defect's photo pager was tapped: the defect screens' one ItemClickListener. */
typealias ItemClickListener = app.defect2.ItemClickListener
