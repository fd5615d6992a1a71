package com.prirevan.push;

import org.android.agoo.mezu.MeizuPushReceiver;

/**
 * 魅族的消息接受者
 */
public class MfrMzMessageReceiver extends MeizuPushReceiver {
}
