/*
 * Wraps RecyclerView items around a ViewBinding, so an adapter only names the binding type and the
 * holder is built by reflection.
 */
package com.dalrenex.base.base.kt

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * T must be reified to reach T::class.java. The static inflate(LayoutInflater, ViewGroup, boolean)
 * is invoked with a null receiver and attachToParent false.
 */
inline fun <reified T : ViewBinding> newBindingViewHolder(parent: ViewGroup): BindingViewHolder<T> {
    return BindingViewHolder(
        (T::class.java
            .getMethod(
                "inflate",
                LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
            )
            .invoke(null, LayoutInflater.from(parent.context), parent, false)) as T
    )
}

class BindingViewHolder<T : ViewBinding>(val binding: T) : RecyclerView.ViewHolder(binding.root)
