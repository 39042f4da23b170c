/*
 * Lets layouts set a RecyclerView's adapter through the userAdapter attribute, under a fixed Java
 * class name.
 */
@file:JvmName("UsersAdaptersKt")

package app.dashboard

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.filter.UserListAdapter

@BindingAdapter("userAdapter")
fun setUsersAdapter(recyclerView: RecyclerView, adapter: UserListAdapter) {
    recyclerView.adapter = adapter
}
