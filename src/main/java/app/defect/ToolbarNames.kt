package app.defect

import my.com.calmetor.ui.cysara.RewardDetailActivity

/** The reward detail's binding, as ToolbarOffsetListener kind 3 reads it. */
fun RewardDetailActivity.getBinding() = mBinding
