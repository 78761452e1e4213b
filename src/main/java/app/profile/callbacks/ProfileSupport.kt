package app.profile.callbacks

import app.survey2.AttachedObserver
import com.xwray.groupie.Group
import com.xwray.groupie.Section

/*
 * The names the profile screens' helpers use for their list sections and bindings.
 */

/** The rows of the section, in place of the old ones. */
fun Section.submitList(items: Collection<Group>) = update(items)

/** Shows [item] in place of the rows while the section has none. */
fun Section.showEmpty(item: Group) = setPlaceholder(item)

fun Section.hideEmpty() = removePlaceholder()

/** The loading row at the end of the list. */
fun AttachedObserver.setLoading(loading: Boolean) = updateAttached(loading)

/** The save button under the questions, handing its click to [listener]. */
fun Section.setListener(listener: android.view.View.OnClickListener) = setFooter(PreferenceFooterItem(listener))

/** The terms-and-conditions PDF's link (SearchViewModel's PDF request input). */
internal val app.ui.home.SearchViewModel.pdfLinkSource get() = pdfUrlInput
