package com.elbetra.resellers.ui.user.actions

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.dialogs.AccountFilterDialog
import com.elbetra.resellers.AppTestSupport
import com.elbetra.resellers.AppTestSupport.waitUntil
import org.junit.rules.ExternalResource
import stubs.server.ResellerServer

/**
 * These jobs change balances, cards and users: each test gets a stand-in server of its own, seeded
 * afresh, and the shared one is put back afterwards for the other test classes.
 */
class FreshServer : ExternalResource() {
    lateinit var server: ResellerServer

    override fun before() {
        AppTestSupport.prepare()
        server = ResellerServer.start()
        System.setProperty("resellers.api.url", server.baseUrl())
        System.setProperty("resellers.helpdesk.url", server.helpdeskUrl())
    }

    override fun after() {
        server.stop()
        System.setProperty("resellers.api.url", AppTestSupport.server.baseUrl())
        System.setProperty("resellers.helpdesk.url", AppTestSupport.server.helpdeskUrl())
    }
}

/** Every text under [view], shown or not. */
fun texts(view: View): List<String> =
    listOfNotNull((view as? TextView)?.text?.toString()) +
        ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())

/** A private field of a screen (its binding, a binding's view), as the screen holds it. */
@Suppress("UNCHECKED_CAST")
fun <T> field(owner: Any, name: String): T {
    var type: Class<*>? = owner.javaClass
    while (type != null) {
        runCatching { return type!!.getDeclaredField(name).apply { isAccessible = true }.get(owner) as T }
        type = type.superclass
    }
    error("no field $name")
}

/** Picks [title] in the single-choice sheet a screen has just opened in [fm]. */
fun pick(fm: FragmentManager, title: String) {
    waitUntil { fm.fragments.any { it is AccountFilterDialog && it.view != null } }
    val dialog = fm.fragments.last { it is AccountFilterDialog } as DialogFragment
    val list = findRecycler(dialog.requireView() as ViewGroup)
    waitUntil { texts(list).contains(title) }
    clickText(list, title)
    waitUntil { !dialog.isAdded }
}

fun clickText(root: View, text: String) =
    findText(root, text).let { generateSequence(it) { v -> v.parent as? View }.first { v -> v.hasOnClickListeners() } }.performClick()

private fun findRecycler(group: ViewGroup): RecyclerView =
    (0 until group.childCount).map { group.getChildAt(it) }.firstNotNullOf { it as? RecyclerView ?: (it as? ViewGroup)?.let { g -> runCatching { findRecycler(g) }.getOrNull() } }

private fun findText(view: View, text: String): View =
    if (view is TextView && view.text.toString() == text) view
    else (view as ViewGroup).let { g -> (0 until g.childCount).map { g.getChildAt(it) }.first { texts(it).contains(text) }.let { findText(it, text) } }
