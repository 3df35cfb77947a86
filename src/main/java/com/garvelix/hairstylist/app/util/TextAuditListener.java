/*
 * Turns a COS text audit result into a Pair of (result code, tag) for the callback. A failure, a
 * result of another type, or an empty section list all yield -1. Otherwise the first section's
 * result value is passed on.
 */
package com.garvelix.hairstylist.app.util;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.ci.audit.TextAuditResult;
import com.tencent.cos.xml.model.tag.audit.get.TextAuditJobResponse;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

public final class TextAuditListener implements CosXmlResultListener {

    public final String tag;
    public final Function1 callback;

    public TextAuditListener(String tag, Function1 callback) {
        this.callback = callback;
        this.tag = tag;
    }

    @Override // com.tencent.cos.xml.listener.CosXmlResultListener
    public final void onFail(CosXmlRequest cosXmlRequest, CosXmlClientException cosXmlClientException, CosXmlServiceException cosXmlServiceException) {
        Intrinsics.checkNotNullParameter(cosXmlRequest, "request");
        // The callback runs first. If neither exception was supplied, checkNotNull below then
        // throws after the callback has already seen -1.
        this.callback.invoke(new Pair(-1, this.tag));
        if (cosXmlClientException != null) {
            cosXmlClientException.printStackTrace();
            return;
        }
        Intrinsics.checkNotNull(cosXmlServiceException);
        cosXmlServiceException.printStackTrace();
    }

    @Override // com.tencent.cos.xml.listener.CosXmlResultListener
    public final void onSuccess(CosXmlRequest cosXmlRequest, CosXmlResult cosResult) {
        Intrinsics.checkNotNullParameter(cosXmlRequest, "request");
        Intrinsics.checkNotNullParameter(cosResult, "cosResult");
        // Starts empty so that a result of another type falls into the -1 path below.
        List<TextAuditJobResponse.Section> sections = Collections.emptyList();
        if (cosResult instanceof TextAuditResult) {
            sections = ((TextAuditResult) cosResult).textAuditJobResponse.jobsDetail.section;
            Intrinsics.checkNotNullExpressionValue(sections, "cosResult.textAuditJobResponse.jobsDetail.section");
        }
        // The double negation turns an empty list into null, so the single null check below covers
        // both a non-audit result and an audit with no sections.
        if (!(!sections.isEmpty())) {
            sections = null;
        }
        String tag = this.tag;
        Function1 callback = this.callback;
        if (sections == null) {
            callback.invoke(new Pair(-1, tag));
            return;
        }
        // Only the first section is read, so sections with results 0 and 1 report 0. The -1 branch
        // here is reached only when the first element itself is null.
        TextAuditJobResponse.Section section = (TextAuditJobResponse.Section) CollectionsKt.firstOrNull(sections);
        if (section != null) {
            callback.invoke(new Pair(Integer.valueOf(section.result), tag));
        } else {
            callback.invoke(new Pair(-1, tag));
        }
    }
}
