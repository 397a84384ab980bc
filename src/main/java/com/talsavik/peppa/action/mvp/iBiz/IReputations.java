/*
 * Contract for a question flow: one call asks whether questions should be shown, and the other
 * posts a user's answers with their answer and question types.
 */
package com.talsavik.peppa.action.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IReputations {
    void isShowProblom(Context context, INetWorkCallBack iNetWorkCallBack, String updateTag);

    void postProblom(Context context, INetWorkCallBack iNetWorkCallBack, String userId, String id, String answer, String answer_type, String question_type, String answer2, String updateTag);
}
