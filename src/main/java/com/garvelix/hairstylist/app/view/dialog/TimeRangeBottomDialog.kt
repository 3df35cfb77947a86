/*
 * Shows a bottom sheet for choosing a start date and an end date, each kept as yyyy-MM-dd text on
 * its own button. Tapping a button highlights it and builds a year-month-day wheel picker inside
 * flTime, which takes its range from both buttons' current texts. Every wheel change writes
 * straight into the active button, so the button texts are the only state. The confirm button
 * passes both texts to onConfirm and closes the sheet.
 */
package com.garvelix.hairstylist.app.view.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener
import com.contrarywind.view.WheelView
import com.garvelix.hairstylist.R
import com.garvelix.hairstylist.databinding.DialogBottomTimeRangeBinding
import com.teltator.jetpackmvvm.base.dialog.BaseBottomSheetDialog
import com.teltator.jetpackmvvm.ext.util.clickNoRepeat
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import sdk.bridge.textString

class TimeRangeBottomDialog(private val startTime: String, private val endTime: String, private val onConfirm: (startTime: String, endTime: String) -> Unit) : BaseBottomSheetDialog<DialogBottomTimeRangeBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private fun showTimePicker(start: Boolean) {
        // Empty or unparseable button text falls back to the current moment, so the picker always
        // gets a date.
        val startTime = mBinding.btnStart.textString().sdfDate()?: Date(Date().time)
        val endTime = mBinding.btnEnd.textString().sdfDate()?: Date(Date().time)

        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()

        // For the start wheel, the range runs from 1 February 2000 up to the chosen end date,
        // because Calendar months are zero-based. For the end wheel, it runs from the chosen start
        // date up to now, since endDate keeps its getInstance value.
        if (start) {
            selectedDate.time = startTime
            startDate[2000, 1] = 1
            endDate.time = endTime
        } else {
            selectedDate.time = endTime
            startDate.time = startTime
        }
        // The submit callback does nothing, so chosen dates reach the buttons only through the
        // change listener.
        TimePickerBuilder(requireContext()) { _, _ -> }
            .setTimeSelectChangeListener(timeChangeListener(start))
            .setContentTextSize(18)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setOutSideCancelable(false)
            .isCyclic(false)
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setLabel("年", "月", "日", "", "", "")
            .isCenterLabel(false)
            .setItemVisibleCount(5)
            .isDialog(false)
            .setDecorView(mBinding.flTime)
            .setLayoutRes(R.layout.pickerview_custom_time) { }
            .setDividerType(WheelView.DividerType.RECT)
            .build()
            .show(false)
    }

    // Writes the scrolled date into the start or end button while the wheel moves
    private fun timeChangeListener(start: Boolean): OnTimeSelectChangeListener {
        return OnTimeSelectChangeListener { date ->
            if (start) {
                mBinding.btnStart.text = date?.sdf()
            } else {
                mBinding.btnEnd.text = date?.sdf()
            }
        }
    }

    /**
     * Formats in GMT+8, the same zone sdfDate uses to parse, so a button's text round-trips to the
     * same day.
     */
    private fun Date.sdf(): String {
        val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd")
        sdf.timeZone = TimeZone.getTimeZone("GMT+8")
        return sdf.format(this)
    }

    /** The yyyy-MM-dd date (GMT+8) this text holds, or null when it holds none. */
    private fun String.sdfDate(): Date? = try {
        SimpleDateFormat("yyyy-MM-dd").apply { timeZone = TimeZone.getTimeZone("GMT+8") }.parse(this)
    } catch (e: java.text.ParseException) {
        null
    }

    /**
     * Stretches the sheet's window to the full screen width, with its height fitted to the
     * content.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            val params: WindowManager.LayoutParams = it.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = params
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An empty argument means no date was given, and today's date in GMT+8 is shown instead.
        mBinding.btnStart.text = if (startTime.isNotEmpty()) startTime else Date(Date().time).sdf()
        mBinding.btnEnd.text = if (endTime.isNotEmpty()) endTime else Date(Date().time).sdf()

        // The highlight marks which button the wheel edits. It must agree with the start flag
        // passed to showTimePicker, because the change listener picks its button from that flag.
        mBinding.btnStart.clickNoRepeat(500L) {
            mBinding.btnStart.setTextColor(Color.parseColor("#2A82E4"))
            mBinding.lineStart.setBackgroundColor(Color.parseColor("#2A82E4"))
            mBinding.btnEnd.setTextColor(Color.parseColor("#242527"))
            mBinding.lineEnd.setBackgroundColor(Color.parseColor("#D4D4D4"))
            showTimePicker(true)

        }

        mBinding.btnEnd.clickNoRepeat(500L) {
            mBinding.btnStart.setTextColor(Color.parseColor("#242527"))
            mBinding.lineStart.setBackgroundColor(Color.parseColor("#D4D4D4"))
            mBinding.btnEnd.setTextColor(Color.parseColor("#2A82E4"))
            mBinding.lineEnd.setBackgroundColor(Color.parseColor("#2A82E4"))
            showTimePicker(false)
        }

        // Passes the button texts as they stand, so onConfirm gets either yyyy-MM-dd strings or
        // the text the caller first supplied.
        mBinding.btnOkay.clickNoRepeat(500L) {
            onConfirm.invoke(mBinding.btnStart.textString(), mBinding.btnEnd.textString())
            dismissAllowingStateLoss()
        }

        mBinding.btnCancel.clickNoRepeat(500L) {
            dismissAllowingStateLoss()
        }

        // Opens with the start date's wheel showing.
        showTimePicker(true)
    }
}
