/*
 * Same shape as OnDialogListener: one callback that takes a clicked position.
 */
package com.prirevan.lib_net.api.module.listener;

public interface OnItemPositionClickListener {
    void onClick(int position);
}
