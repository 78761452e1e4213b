package app.property.detail

import android.widget.ImageView
import app.databinding2.ListItemBinding

// The detail header row's views under the names the header item uses.

/** The promotion banner image inside the card. */
val ListItemBinding.banner: ImageView get() = avatarView

/** The video thumbnail, opened with the play icon. */
val ListItemBinding.videoView: ImageView get() = arrowView
