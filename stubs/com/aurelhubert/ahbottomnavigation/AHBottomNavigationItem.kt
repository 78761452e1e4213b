// Stand-in for AHBottomNavigationItem of com.aurelhubert:ahbottomnavigation (served only for the
// pre-AndroidX support library): a tab's title and icon resources.
package com.aurelhubert.ahbottomnavigation

class AHBottomNavigationItem(val titleResource: Int, val drawableResource: Int)
