/*
 * Holds untyped fields whose meaning depends on which constructor built the instance: a
 * finder-pattern scanner over a BitMatrix, a tab filler for a TabLayout tied to a ViewPager2, or a
 * PDFView setup. In scanner use, handlePossibleCenter takes five run lengths found along a row and
 * cross-checks them vertically, horizontally and diagonally. It then merges the confirmed center
 * into the shared candidate list, or adds it and notifies the listener.
 * hasMultiplyConfirmedCenters reads that same list to judge whether enough centers have been seen
 * repeatedly with similar module sizes. The companion helpers supply the ratio test, center
 * arithmetic and count reset that every pass reuses.
 */
package app.scan

import androidx.viewpager2.widget.ViewPager2
import app.dispatch.CallbackDispatcher
import barcode.BitMatrix
import com.github.barteksc.pdfviewer.PDFView
import com.google.android.material.tabs.TabLayout
import detection.PatternListener
import finder.FinderPattern
import pager.ItemAdapter
import pdfconfig.PdfConfig
import pdfsource.PdfSource

class ResourceStatusMapping {
    /**
     * Holds the BitMatrix being scanned, the TabLayout being filled, or the PdfSource, by
     * constructor. The holder field below is the candidate-center list in scanner use and the
     * ViewPager2 in tab use.
     */
    @JvmField
    val target: Any?

    @JvmField
    var holder: Any? = null

    /**
     * Holds the five-slot cross-check buffer in scanner use and the title-providing dispatcher in
     * tab use.
     */
    @JvmField
    var state: Any? = null

    /**
     * Holds the PatternListener told about newly added centers in scanner use, and the PDFView in
     * PDF use.
     */
    @JvmField
    var peer: Any? = null

    /**
     * Set false by the PDF constructor and copied onto the view in configureView.
     */
    @JvmField
    var enabled: Boolean = false

    /**
     * The candidate list starts empty. The count buffer is reused by every call, so calls on one
     * instance must not overlap.
     */
    constructor(bitMatrixparam: BitMatrix?, patternListenerparam: PatternListener?) {
        target = bitMatrixparam
        holder = ArrayList<Any?>()
        state = IntArray(5)
        peer = patternListenerparam
    }

    constructor(tabLayoutparam: TabLayout?, viewPager2param: ViewPager2?, tabCountProviderparam: CallbackDispatcher?) {
        target = tabLayoutparam
        holder = viewPager2param
        state = tabCountProviderparam
    }

    constructor(pDFViewparam: PDFView?, pdfSourceparam: PdfSource?) {
        peer = pDFViewparam
        enabled = false
        target = pdfSourceparam
    }

    fun populateTabs() {
        val tabLayout = target as TabLayout
        tabLayout.i()
        val adapter = peer as ItemAdapter?
        if (adapter != null) {
            // Each adapter position is labelled with titles[position], so the titles list must
            // hold at least getItemCount entries or the lookup throws.
            val count = adapter.getItemCount()
            for (position in 0 until count) {
                val tab = tabLayout.g()
                val titles = (state as CallbackDispatcher).titles as ArrayList<*>
                tab.setText(titles[position] as CharSequence)
                tabLayout.a(tab, false)
            }
            if (count > 0) {
                val lastIndex = tabLayout.tabCount - 1
                // Selection follows the pager, clamped to the last tab: with 4 tabs and
                // currentItem 6, index 3 is chosen. A select call happens only when that index
                // differs from the current selection.
                val selected = minOf((holder as ViewPager2).currentItem, lastIndex)
                if (selected != tabLayout.selectedTabPosition) {
                    tabLayout.j(tabLayout.f(selected), true)
                }
            }
        }
    }

    fun configureView() {
        val pdfView = peer as PDFView
        pdfView.s()
        PDFView.a(pdfView)
        PDFView.d(pdfView)
        PDFView.e(pdfView)
        PDFView.f(pdfView)
        PDFView.g(pdfView)
        PDFView.h(pdfView)
        PDFView.i(pdfView, state as PdfConfig?)
        // Double-tap is turned on by making the gesture handler its own detector's double-tap
        // listener.
        val gestureHandler = pdfView.g
        gestureHandler.doubleTapEnabled = true
        gestureHandler.gestureDetector.setOnDoubleTapListener(gestureHandler)
        PDFView.j(pdfView)
        pdfView.setSwipeVertical(true)
        pdfView.T = enabled
        PDFView.k(pdfView)
        pdfView.U = true
        PDFView.b(pdfView)
        PDFView.c(pdfView)
        // Posting defers the callback until the view's message queue runs it, after all settings
        // above are applied.
        pdfView.post(OkClickListener(0, this@ResourceStatusMapping))
    }

    /**
     * stateCount holds five run lengths on row i, with j the column just past the last run.
     * Returns true when a center is merged or added, and false when any pass fails.
     */
    @Suppress("UNCHECKED_CAST")
    fun handlePossibleCenter(stateCount: IntArray, i: Int, j: Int): Boolean {
        val possibleCenters = holder as ArrayList<FinderPattern>
        // This row width sets the tolerance of the later passes and, divided by 7, the module size
        // stored for the center.
        val stateCountTotal = stateCount[0] + stateCount[1] + stateCount[2] + stateCount[3] + stateCount[4]
        val centerJ = centerFromEnd(j, stateCount).toInt()
        // Each outer run in the vertical pass is capped at the middle run's length, so runs longer
        // than the center end the check early.
        val maxCount = stateCount[2]
        val image = target as BitMatrix
        val maxI = image.height
        val maxJ = image.width
        val crossCheckStateCount = state as IntArray
        // The buffer is cleared before each of the three passes because every pass refills all
        // five slots.
        clearCounts(crossCheckStateCount)

        // Vertical cross-check through the candidate column
        var row = i
        // Walks up through the middle run, then the gap, then the outer run, each loop stopping at
        // the top edge or the cap. Reaching row -1 leaves centerY as NaN.
        while (row >= 0 && image.get(centerJ, row)) {
            crossCheckStateCount[2]++
            row--
        }
        var centerX = Float.NaN
        var centerY = Float.NaN
        if (row >= 0) {
            while (row >= 0 && !image.get(centerJ, row) && crossCheckStateCount[1] <= maxCount) {
                crossCheckStateCount[1]++
                row--
            }
            if (row >= 0 && crossCheckStateCount[1] <= maxCount) {
                while (row >= 0 && image.get(centerJ, row) && crossCheckStateCount[0] <= maxCount) {
                    crossCheckStateCount[0]++
                    row--
                }
                if (crossCheckStateCount[0] <= maxCount) {
                    // Walks down from row i+1 to finish the middle run, then counts the lower gap
                    // and outer run. Hitting the bottom edge before the gap fails the pass.
                    var below = i + 1
                    while (below < maxI && image.get(centerJ, below)) {
                        crossCheckStateCount[2]++
                        below++
                    }
                    if (below != maxI) {
                        while (below < maxI && !image.get(centerJ, below) && crossCheckStateCount[3] < maxCount) {
                            crossCheckStateCount[3]++
                            below++
                        }
                        if (below != maxI && crossCheckStateCount[3] < maxCount) {
                            while (below < maxI && image.get(centerJ, below) && crossCheckStateCount[4] < maxCount) {
                                crossCheckStateCount[4]++
                                below++
                            }
                            // The column total must differ from the row total by under 40%,
                            // because 5·diff < 2·total: a row total of 14 allows a difference of
                            // at most 5. The counts must also pass the 1:1:3:1:1 ratio test.
                            if (crossCheckStateCount[4] < maxCount &&
                                Math.abs(crossCheckStateCount[0] + crossCheckStateCount[1] + crossCheckStateCount[2] + crossCheckStateCount[3] + crossCheckStateCount[4] - stateCountTotal) * 5 < stateCountTotal * 2 &&
                                foundPatternCross(crossCheckStateCount)
                            ) {
                                centerY = centerFromEnd(below, crossCheckStateCount)
                            }
                        }
                    }
                }
            }
        }

        // The horizontal pass repeats the same walk along row centerY, starting at centerJ, with
        // the row's middle run as the cap.
        if (!centerY.isNaN()) {
            // Horizontal cross-check through the row found above
            val startY = centerY.toInt()
            val maxCountH = stateCount[2]
            clearCounts(crossCheckStateCount)
            var col = centerJ
            while (col >= 0 && image.get(col, startY)) {
                crossCheckStateCount[2]++
                col--
            }
            if (col >= 0) {
                while (col >= 0 && !image.get(col, startY) && crossCheckStateCount[1] <= maxCountH) {
                    crossCheckStateCount[1]++
                    col--
                }
                if (col >= 0 && crossCheckStateCount[1] <= maxCountH) {
                    while (col >= 0 && image.get(col, startY) && crossCheckStateCount[0] <= maxCountH) {
                        crossCheckStateCount[0]++
                        col--
                    }
                    if (crossCheckStateCount[0] <= maxCountH) {
                        var right = centerJ + 1
                        while (right < maxJ && image.get(right, startY)) {
                            crossCheckStateCount[2]++
                            right++
                        }
                        if (right != maxJ) {
                            while (right < maxJ && !image.get(right, startY) && crossCheckStateCount[3] < maxCountH) {
                                crossCheckStateCount[3]++
                                right++
                            }
                            if (right != maxJ && crossCheckStateCount[3] < maxCountH) {
                                while (right < maxJ && image.get(right, startY) && crossCheckStateCount[4] < maxCountH) {
                                    crossCheckStateCount[4]++
                                    right++
                                }
                                // The tolerance is tighter here, 5·diff < total, so a row total of
                                // 14 allows a difference of at most 2.
                                if (crossCheckStateCount[4] < maxCountH &&
                                    Math.abs(crossCheckStateCount[0] + crossCheckStateCount[1] + crossCheckStateCount[2] + crossCheckStateCount[3] + crossCheckStateCount[4] - stateCountTotal) * 5 < stateCountTotal &&
                                    foundPatternCross(crossCheckStateCount)
                                ) {
                                    centerX = centerFromEnd(right, crossCheckStateCount)
                                }
                            }
                        }
                    }
                }
            }

            // The diagonal pass walks up-left, then down-right, from (centerX, centerY). It has no
            // length cap and only needs each run to be non-empty.
            if (!centerX.isNaN()) {
                // Diagonal cross-check, then merge with a nearby known center or add a new one
                val startX = centerX.toInt()
                clearCounts(crossCheckStateCount)
                var offset = 0
                while (startY >= offset && startX >= offset && image.get(startX - offset, startY - offset)) {
                    crossCheckStateCount[2]++
                    offset++
                }
                if (crossCheckStateCount[2] != 0) {
                    while (startY >= offset && startX >= offset && !image.get(startX - offset, startY - offset)) {
                        crossCheckStateCount[1]++
                        offset++
                    }
                    if (crossCheckStateCount[1] != 0) {
                        while (startY >= offset && startX >= offset && image.get(startX - offset, startY - offset)) {
                            crossCheckStateCount[0]++
                            offset++
                        }
                        if (crossCheckStateCount[0] != 0) {
                            val height = image.height
                            var step = 1
                            while (startY + step < height && startX + step < maxJ && image.get(startX + step, startY + step)) {
                                crossCheckStateCount[2]++
                                step++
                            }
                            while (startY + step < height && startX + step < maxJ && !image.get(startX + step, startY + step)) {
                                crossCheckStateCount[3]++
                                step++
                            }
                            if (crossCheckStateCount[3] == 0) {
                                return false
                            }
                            while (startY + step < height && startX + step < maxJ && image.get(startX + step, startY + step)) {
                                crossCheckStateCount[4]++
                                step++
                            }
                            if (crossCheckStateCount[4] == 0) {
                                return false
                            }
                            var total = 0
                            for (index in 0 until 5) {
                                val count = crossCheckStateCount[index]
                                if (count == 0) {
                                    return false
                                }
                                total += count
                            }
                            // At least 7 pixels are needed so that one module spans at least one
                            // pixel.
                            if (total < 7) {
                                return false
                            }
                            // Same ratio test as foundPatternCross, but the allowed variance is
                            // moduleSize/1.333, about 0.75 module, instead of half a module.
                            val moduleSize = total / 7.0f
                            val maxVariance = moduleSize / 1.333f
                            if (Math.abs(moduleSize - crossCheckStateCount[0]) < maxVariance &&
                                Math.abs(moduleSize - crossCheckStateCount[1]) < maxVariance &&
                                Math.abs(moduleSize * 3.0f - crossCheckStateCount[2]) < 3.0f * maxVariance &&
                                Math.abs(moduleSize - crossCheckStateCount[3]) < maxVariance &&
                                Math.abs(moduleSize - crossCheckStateCount[4]) < maxVariance
                            ) {
                                // The stored size comes from the original row, not the diagonal: a
                                // row total of 14 gives 2.0.
                                val estimatedModuleSize = stateCountTotal / 7.0f
                                var index = 0
                                while (index < possibleCenters.size) {
                                    val center = possibleCenters[index]
                                    val centerSize = center.estimatedModuleSize
                                    val knownX = center.x
                                    val knownY = center.y
                                    // A known center within one module size on both axes, and
                                    // whose size differs by at most 1 pixel or by at most its own
                                    // size, counts as the same pattern.
                                    if (Math.abs(centerY - knownY) <= estimatedModuleSize && Math.abs(centerX - knownX) <= estimatedModuleSize) {
                                        val difference = Math.abs(estimatedModuleSize - centerSize)
                                        if (difference <= 1.0f || difference <= centerSize) {
                                            val count = center.count
                                            val newCount = count + 1
                                            val countF = count.toFloat()
                                            val newCountF = newCount.toFloat()
                                            // Merges by count-weighted average. A center at
                                            // (100,100) seen once, merged with (102,100), becomes
                                            // (101,100) with count 2. The listener is not called
                                            // for a merge.
                                            val combinedSize = (countF * center.estimatedModuleSize + estimatedModuleSize) / newCountF
                                            possibleCenters[index] = FinderPattern(
                                                (knownX * countF + centerX) / newCountF,
                                                (knownY * countF + centerY) / newCountF,
                                                combinedSize,
                                                newCount
                                            )
                                            return true
                                        }
                                    }
                                    index++
                                }
                                // With no match, a new center with count 1 is appended, and only
                                // then is the listener notified.
                                val point = FinderPattern(centerX, centerY, estimatedModuleSize, 1)
                                possibleCenters.add(point)
                                val listener = peer as PatternListener?
                                if (listener != null) {
                                    listener.onPatternFound(point)
                                }
                                return true
                            }
                            return false
                        }
                    }
                }
            }
        }
        return false
    }

    /**
     * Counts the centers seen at least twice and sums their module sizes. Fewer than three such
     * centers returns false.
     */
    fun hasMultiplyConfirmedCenters(): Boolean {
        val possibleCenters = holder as ArrayList<*>
        val max = possibleCenters.size
        val size = possibleCenters.size
        var totalDeviation = 0.0f
        var confirmedCount = 0
        var index = 0
        var totalModuleSize = 0.0f
        while (index < size) {
            val pattern = possibleCenters[index] as FinderPattern
            index++
            if (pattern.count >= 2) {
                confirmedCount++
                totalModuleSize += pattern.estimatedModuleSize
            }
        }
        if (confirmedCount >= 3) {
            val average = totalModuleSize / max
            val size2 = possibleCenters.size
            var index2 = 0
            while (index2 < size2) {
                val pattern = possibleCenters[index2] as FinderPattern
                index2++
                totalDeviation += Math.abs(pattern.estimatedModuleSize - average)
            }
            // Returns true only when the summed deviation of every candidate from the computed
            // average stays within 5% of the confirmed centers' module-size total.
            if (totalDeviation <= totalModuleSize * 0.05f) {
                return true
            }
        }
        return false
    }

    companion object {

        /**
         * Any empty run or a total under 7 fails. Each outer run must lie within half a module of
         * total/7, and the middle run within 1.5 modules of three. For example, [2,2,6,2,2] totals
         * 14 with module 2 and passes.
         */
        @JvmStatic
        fun foundPatternCross(stateCounts: IntArray): Boolean {
            var totalModuleSize = 0
            for (index in 0 until 5) {
                val count = stateCounts[index]
                if (count == 0) {
                    return false
                }
                totalModuleSize += count
            }
            if (totalModuleSize < 7) {
                return false
            }
            val moduleSize = totalModuleSize / 7.0f
            val maxVariance = moduleSize / 2.0f
            return Math.abs(moduleSize - stateCounts[0]) < maxVariance &&
                Math.abs(moduleSize - stateCounts[1]) < maxVariance &&
                Math.abs(moduleSize * 3.0f - stateCounts[2]) < 3.0f * maxVariance &&
                Math.abs(moduleSize - stateCounts[3]) < maxVariance &&
                Math.abs(moduleSize - stateCounts[4]) < maxVariance
        }

        /**
         * Steps back from the position just past the last run over the last two runs and half the
         * middle one: end 20 with [2,2,6,2,2] gives 20−2−2−3 = 13.
         */
        @JvmStatic
        fun centerFromEnd(end: Int, stateCount: IntArray): Float {
            return end.toFloat() - stateCount[4].toFloat() - stateCount[3].toFloat() - stateCount[2].toFloat() / 2.0f
        }

        @JvmStatic
        fun clearCounts(counts: IntArray) {
            for (index in counts.indices) {
                counts[index] = 0
            }
        }
    }
}
