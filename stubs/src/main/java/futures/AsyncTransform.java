// Stand-in for CameraX's AsyncFunction.
package futures;

import async.AsyncResult;

public interface AsyncTransform {
    AsyncResult apply(Object input) throws Exception;
}
