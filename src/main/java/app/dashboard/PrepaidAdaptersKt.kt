/*
 * Lets layouts set a RecyclerView's adapter through the prepaidAdapter attribute, under a fixed
 * Java class name.
 */
@file:JvmName("PrepaidAdaptersKt")

package app.dashboard

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.filter.PrepaidAdapter

@BindingAdapter("prepaidAdapter")
fun setPrepaidAdapter(recyclerView: RecyclerView, adapter: PrepaidAdapter) {
    recyclerView.adapter = adapter
}
