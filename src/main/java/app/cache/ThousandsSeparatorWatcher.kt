/*
 * Reformats a numeric EditText with comma grouping after each edit. Decimals are cut, not rounded,
 * to two places, and a trailing dot or zero that the user is still typing is kept.
 */
package app.cache

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

class ThousandsSeparatorWatcher(val editText: EditText) : TextWatcher {

  var lastText: String = ""

  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

  }

  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

  }

  override fun afterTextChanged(s: Editable?) {
    var formattedText: String
    // Commas are removed first, so comparing with lastText ignores formatting and the text this
    // watcher set itself counts as unchanged.
    val replace = s.toString().replace("[,]".toRegex(), "")
    if (replace != lastText) {
      // Clearing the field returns early and leaves lastText unchanged.
      if (replace.isEmpty()) return

      lastText = replace

      // Worked examples: "1234.567" becomes "1,234.56" through RoundingMode.DOWN. "12." becomes
      // "12." plus ".". "12.0" becomes "12" plus ".0". "12.50" becomes "12.5" plus "0". Text
      // containing ".00" goes to the else branch, so "12.00" becomes "12".
      if (replace.contains(".") && !replace.contains(".00")) {
        val n = if (replace == ".") BigDecimal.ZERO else BigDecimal(replace)
        val format = DecimalFormat("#,###.##")
        format.roundingMode = RoundingMode.DOWN
        formattedText = format.format(n)
        // Keep a trailing "." or zeros the user is still typing.
        if ((replace.lastIndexOf(".")) == (replace.length - 1)) {
          formattedText += "."
        } else if ((replace.lastIndexOf(".")) == (replace.length - 2) &&
          (replace.lastIndexOf("0") == (replace.length - 1))
        ) {
          formattedText += ".0"
        } else if (replace.lastIndexOf("0") == (replace.length - 1)) {
          formattedText += "0"
        }
      } else {
        // A whole number such as "1234567" becomes "1,234,567".
        val n = BigDecimal(replace)
        formattedText = DecimalFormat("#,###.##").format(n)
      }

      // Detaching first stops setText from calling afterTextChanged again. The cursor then moves
      // to the end.
      editText.removeTextChangedListener(this)
      editText.setText(formattedText)

      val selection = editText.text.length
      if (selection >= 0) {
        editText.setSelection(selection)
      }
      editText.addTextChangedListener(this)
    }
  }
}
