package com.garvelix.hairstylist.app.util

import android.app.Application
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The suspending forms of ImageUploader's uploads and text audit (Java statics that take the continuation).

/** Uploads the picture at path (or data as it is): (success, url or message, object key). */
suspend fun uploadImage(application: Application, path: String, data: ByteArray?): Triple<Boolean, String, String> =
    suspendCoroutineUninterceptedOrReturn { ImageUploader.uploadSuspend(application, path, data, it) }

/** Uploads a picture or, with isClip, a video file, reporting (sent, total) bytes to progressAction. */
suspend fun uploadFile(application: Application, path: String, isClip: Boolean, data: ByteArray?, progressAction: (Long, Long) -> Unit): Triple<Boolean, String, String> =
    suspendCoroutineUninterceptedOrReturn { ImageUploader.uploadSuspendWithProgress(application, path, isClip, data, progressAction, it) }

/** Audits the text: (0 pass, 1 banned, 2 suspicious, -1 failed; the text). */
suspend fun checkContentTextSuspend(application: Application, content: String): Pair<Int, String> =
    suspendCoroutineUninterceptedOrReturn { ImageUploader.checkContentTextSuspend(application, content, it) }
