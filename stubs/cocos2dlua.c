/* Stand-in for the cocos2d-x engine's native library libcocos2dlua.so: empty, so that Tank's
   System.loadLibrary("cocos2dlua") finds a library; the engine itself is not rebuilt. */
