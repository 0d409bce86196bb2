/*
 * Checks the envelope of a response that already arrived: a failed status becomes a
 * ServerException, otherwise the payload is turned back into a JSON string for the next stage.
 */
package com.eltetor.cityservice.network.exception;

import android.util.Log;

import com.eltetor.cityservice.bean.base.baseBean;
import com.google.gson.Gson;

import io.reactivex.functions.Function;

/*******************
 *用于过滤服务器请求成功后，返回的状态，如果不成功，则抛出异常给下游
 ******************/

public class ServerResultFunction implements Function<baseBean,Object> {
    @Override
    public Object apply(baseBean baseBean) throws Exception {
        Log.e("ServerResultFunction", baseBean.toString());
        if (!baseBean.isSuccess()) {
            // Throwing inside an RxJava function makes the stream emit this exception downstream
            // as onError.
            throw new ServerException(baseBean.getStatus(), baseBean.getInfo());
        }
        // The result is a String, not the payload object; a null payload gives the JSON text null.
        return new Gson().toJson(baseBean.getobject());
    }
}
