package app.defect2

/** Told which photo of a defect's photo pager was tapped. */
interface ItemClickListener {
    fun onItemClick(position: Int)
}
