/*
 * Single callback that receives a clicked position as an int.
 */
package com.prirevan.lib_net.api.module.listener;

public interface OnDialogListener {

    void onClick(int position);
}
