/*
 * Stand-in for the device's Android Keystore JCA provider ("AndroidKeyStore"), which the
 * Robolectric host lacks: only AES key generation, with the keys kept in memory. The host code
 * (tests, runner) installs it before the app starts; without a KeyStore of that name Tink keeps
 * its keyset unwrapped, as it does on devices without a usable keystore.
 */
package androidkeystore

import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.spec.AlgorithmParameterSpec
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

class AndroidKeyStoreProvider : Provider("AndroidKeyStore", "1.0", "in-memory stand-in for the Android Keystore") {
    init {
        put("KeyGenerator.AES", AesKeyGenerator::class.java.name)
    }

    class AesKeyGenerator : KeyGeneratorSpi() {
        private var random = SecureRandom()
        private var bits = 256

        override fun engineInit(random: SecureRandom?) {
            random?.let { this.random = it }
        }

        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            engineInit(random)
        }

        override fun engineInit(keysize: Int, random: SecureRandom?) {
            bits = keysize
            engineInit(random)
        }

        override fun engineGenerateKey(): SecretKey = SecretKeySpec(ByteArray(bits / 8).also { random.nextBytes(it) }, "AES")
    }

    companion object {
        fun install() {
            if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(AndroidKeyStoreProvider())
        }
    }
}
