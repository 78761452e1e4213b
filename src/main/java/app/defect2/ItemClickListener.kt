package app.defect2

/** Told which photo of a defect's photo pager was tapped: the defect's photos and the page. */
interface ItemClickListener {
    fun onItemClick(photos: List<*>, position: Int)
}
