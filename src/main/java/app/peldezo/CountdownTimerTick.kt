/*
 * Counts down on a screen and writes the remaining time into that activity's text views. The kind
 * chosen at construction decides which activity type owner is cast to on every tick and on finish.
 * The appointment constructor ticks every 5 seconds over a given span, and the resend constructor
 * runs for 60 seconds with 300 ms ticks.
 */
package app.peldezo

import android.os.CountDownTimer
import android.view.View
import app.survey2.ResendBaseActivity
import java.util.concurrent.TimeUnit
import my.com.calmetor.ui.collectkey.CollectMyKeyActivity
import my.com.calmetor.ui.myproperty.VerificationCodeActivity
import my.com.calmetor.ui.otp.OtpVerifyActivity

// kind 0: appointment countdown, 1: verification code resend, otherwise: OTP resend
class CountdownTimerTick : CountDownTimer {
    val owner: ResendBaseActivity
    val kind: Int


    /**
     * This assigns a CollectMyKeyActivity to a ResendBaseActivity field, so that activity type
     * must extend ResendBaseActivity.
     */
    constructor(millisInFuture: Long, activity: CollectMyKeyActivity) :
            super(millisInFuture, 5000) {
        owner = activity
        kind = 0
    }

    constructor(activity: ResendBaseActivity, kind: Int) : super(60000L, 300L) {
        this.kind = kind
        owner = activity

    }


    /**
     * When a resend countdown ends, the timer text is cleared and the first text view is made
     * visible again.
     */
    override fun onFinish() {
        when (kind) {
            1 -> {
                (owner as VerificationCodeActivity).mBinding.secondTextView.text = ""
                // The cast above smart-casts the val owner, so an owner of another subtype throws
                // ClassCastException on the cast.
                owner.mBinding.firstTextView.visibility = View.VISIBLE
            }
            0 -> {

            }
            else -> {
                (owner as OtpVerifyActivity).mBinding.secondTextView.text = ""
                owner.mBinding.firstTextView.visibility = View.VISIBLE
            }
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        when (kind) {
            // Adding 999 ms rounds a partial second up. For example, 12,400 ms shows "00:13".
            1 -> {
                (owner as VerificationCodeActivity).mBinding
                        .secondTextView.text = String.format(
                        "%02d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished + 999) % 60,
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished + 999) % 60
                )
            }
            // The time is split into days, hours within the day and minutes within the hour. For
            // example, 95,400,000 ms gives days 1, hours 26 − 24 = 2 and minutes 1590 − 1560 = 30,
            // shown as "01", "02", "30".
            0 -> {
                (owner as CollectMyKeyActivity).binding.layoutAppointment.tvDay.text = String.format(
                        "%02d",
                        TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
                )
                // Whole days are subtracted so that the hour field stays below 24.
                owner.binding.layoutAppointment.tvHour.text = String.format(
                        "%02d",
                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(
                                TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
                        )
                )
                // Whole hours are subtracted so that the minute field stays below 60.
                owner.binding.layoutAppointment.tvMinute.text = String.format(
                        "%02d",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                                TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                        )
                )
            }
            else -> {
                (owner as OtpVerifyActivity).mBinding
                        .secondTextView.text = String.format(
                        "%02d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished + 999) % 60,
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished + 999) % 60
                )
            }
        }
    }

}
