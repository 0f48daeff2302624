/*
 * Caps the dialog's edit text at four characters: when an edit leaves five or more, the text is
 * replaced with its first four.
 */
package com.bravalio.module_home.module.consume

import android.text.Editable
import android.text.TextWatcher

import com.qmuiteam.qmui.widget.dialog.QMUIDialog

class ConsumeTextWatcher(private val builder: QMUIDialog.EditTextDialogBuilder) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {

        if ((s?.length ?: 0) >= 5) {

            // This setText re-enters afterTextChanged, but four characters stay below the
            // threshold, so the replacement does not repeat.
            builder.editText.setText(s?.subSequence(0, 4).toString())

        }

    }
}
