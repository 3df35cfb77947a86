/*
 * Runs app-wide setup from a content provider's onCreate, which the platform calls once when the
 * process starts, before Application.onCreate. It stores the Application in the companion so code
 * without a Context can reach it. It then registers a connectivity broadcast receiver, activity
 * lifecycle tracking and a process lifecycle observer.
 */
package com.teltator.jetpackmvvm.base

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.IntentFilter
import android.database.Cursor
import android.net.ConnectivityManager
import android.net.Uri

import androidx.lifecycle.ProcessLifecycleOwner

import com.teltator.jetpackmvvm.ext.lifecycle.KtxAppLifeObserver

import app.lifecycle.ActivityLifecycleTracker

import netstate.NetworkChangeReceiver

class Ktx : ContentProvider() {
    companion object {
        /**
         * Assigned only in onCreate; reading it before that throws
         * UninitializedPropertyAccessException.
         */
        lateinit var app: Application
    }

    override fun onCreate(): Boolean {
        app = context!!.applicationContext as Application
        //  监听网络
        val broadcastReceiver = NetworkChangeReceiver()
        app.registerReceiver(
            broadcastReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        )
        app.registerActivityLifecycleCallbacks(ActivityLifecycleTracker(0))
        ProcessLifecycleOwner.get().lifecycle.addObserver(KtxAppLifeObserver)
        return true
    }

    /**
     * The provider serves no data: inserts, queries and types return null, and updates and deletes
     * report zero rows.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun query(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?
    ): Cursor? = null

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<String>?
    ): Int = 0

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int = 0

    override fun getType(uri: Uri): String? = null
}
