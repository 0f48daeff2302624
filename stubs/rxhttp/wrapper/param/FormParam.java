// Stand-in for RxHttp (com.github.liujingxing.rxhttp:rxhttp): only the members this app calls; not the original code.
package rxhttp.wrapper.param;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.RequestBody;
import rxhttp.wrapper.entity.KeyValuePair;

/** A request with an application/x-www-form-urlencoded body; a null value is sent as "". */
public class FormParam extends Param {

    private List<KeyValuePair> bodyParam;

    public FormParam(String url, Method method) {
        super(url, method);
    }

    @Override
    public void add(String key, Object value) {
        if (bodyParam == null) bodyParam = new ArrayList<>();
        bodyParam.add(new KeyValuePair(key, value));
    }

    /** The added form fields in order, or null when none were added. */
    public List<KeyValuePair> getBodyParam() {
        return bodyParam;
    }

    @Override
    public RequestBody getRequestBody() {
        FormBody.Builder builder = new FormBody.Builder();
        if (bodyParam != null) {
            for (KeyValuePair pair : bodyParam) {
                Object value = pair.getValue();
                builder.add(pair.getKey(), value == null ? "" : value.toString());
            }
        }
        return builder.build();
    }
}
