package news

/** A community post's row (the item click handler's name for it). */
typealias CommunityItem = adapter.MyCommunityItem
