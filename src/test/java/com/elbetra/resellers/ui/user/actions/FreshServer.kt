package com.elbetra.resellers.ui.user.actions

import com.elbetra.resellers.AppTestSupport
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
