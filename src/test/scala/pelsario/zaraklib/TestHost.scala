package pelsario.zaraklib

import java.nio.file.Files

import example.ExampleServer

/** The host, set up once for the whole test run the way the start sets it up. */
object TestHost {
  lazy val folder = Files.createTempDirectory("zaraklib").toFile
  lazy val server = ExampleServer.setup(folder)
}
