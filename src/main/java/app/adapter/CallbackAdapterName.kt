package app.adapter

import callback.CallbackAdapter
import my.com.calmetor.entity.DefectReport

/** A defect report row's binding model (the app's CallbackAdapter); the report may still be unset. */
fun CallbackAdapter(defectReport: DefectReport?): CallbackAdapter = CallbackAdapter(0, defectReport)
