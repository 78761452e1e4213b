// Stand-in for Groupie (com.xwray.groupie), which the registry does not serve.
package com.xwray.groupie;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(Item<?> item, View view);
}
